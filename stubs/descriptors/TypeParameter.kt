// Stand-in for kotlin-reflect's type parameter under its recovered name: its declared variance and
// the built-in types of its module.
package descriptors

import resolve.TypeHelpers
import typesystem.ProjectionVariance

interface TypeParameter {
    fun variance(): ProjectionVariance

    fun types(): TypeHelpers.Types
}
