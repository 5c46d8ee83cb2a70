// Stand-in for kotlin-reflect's internal module descriptor (only passed on by the project).
package descriptors

interface ModuleDescriptor
