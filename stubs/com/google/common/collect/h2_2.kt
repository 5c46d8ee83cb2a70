// Stand-in for the configuration type that CoreUtils.onConfigure receives; no member is used.
package com.google.common.collect

class h2_2
