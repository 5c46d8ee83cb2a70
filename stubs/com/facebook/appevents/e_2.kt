// Stand-in for one event of the Meta app-events SDK: used only as a list element here.
package com.facebook.appevents

class e_2
