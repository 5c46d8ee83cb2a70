// Stand-in for the Meta SDK's logged app event: only its name is read (app.events2).
package com.facebook.appevents

class AppEvent(val name: String)
