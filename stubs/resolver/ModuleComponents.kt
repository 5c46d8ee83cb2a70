// Stand-in for kotlin-reflect's internal Java resolver components: the module being resolved and the
// source element of its package.
package resolver

import descriptors.ModuleDescriptor
import source.SourceFile

class ModuleComponents(@JvmField val module: ModuleDescriptor?, @JvmField val sourceFile: SourceFile?)
