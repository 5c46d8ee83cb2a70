// Stand-in for the analytics SDK's app event (the shrinker's name e_2); the project only passes it on.
package com.facebook.appevents

class e_2
