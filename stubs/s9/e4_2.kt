// Stand-in for a shrinker-merged Runnable of Firebase measurement, built as e4_2(owner, kind); the
// kind the project makes (registering the trigger with the backend) has nothing to do here.
package s9

class e4_2(@JvmField val owner: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
    }
}
