// Stand-in for the Meta app-events SDK's app-id/access-token key: used only as a map key here.
package com.facebook.appevents

class b_2
