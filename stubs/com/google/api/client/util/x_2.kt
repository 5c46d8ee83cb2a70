// Stand-in for a Google HTTP client interface under the shrinker's name that a merged class
// implements (no members are used).
package com.google.api.client.util

interface x_2
