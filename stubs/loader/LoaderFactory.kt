// Stand-in for Glide's factory of model loaders, made over the given state.
package loader

import evaluation.ExecutionState

class LoaderFactory(@JvmField val state: ExecutionState)
