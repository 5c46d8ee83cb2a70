// Stand-in for Google Mobile Ads internals (ads stand-in): the SDK's executor: execute runs the task on it.
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

abstract class qw : ga1, Executor
