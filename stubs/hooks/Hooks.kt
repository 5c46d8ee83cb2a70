// Stand-in for the embedded web server's call hooks under their recovered names: the call's setup
// and the step before a response is sent.
package hooks

import plugins.Hook

object PipelineHooks {
    @JvmField val callSetup = Hook("CallSetup")
}

object ResponseHooks {
    @JvmField val beforeResponse = Hook("BeforeResponse")
}
