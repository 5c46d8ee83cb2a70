// Stand-in for Glide's engine-job factory (package-private in Glide) under the merged holder's names:
// the four executors, the job listener, the resource-release listener and the job pool. JobExecutor is
// Glide's GlideExecutor, ObjectPool AndroidX's Pools.Pool.
package jobs

import executors.JobExecutor
import pools.ObjectPool

interface JobListener

interface ReleaseListener

class JobFactory(
    @JvmField val diskCacheExecutor: JobExecutor,
    @JvmField val sourceExecutor: JobExecutor,
    @JvmField val sourceUnlimitedExecutor: JobExecutor,
    @JvmField val animationExecutor: JobExecutor,
    @JvmField val jobListener: JobListener,
    @JvmField val releaseListener: ReleaseListener,
    @JvmField val pool: ObjectPool,
)
