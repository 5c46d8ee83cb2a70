// Stand-in for kotlin-reflect's internal value descriptor (a marker that the project tests for).
package descriptors

interface ValueDescriptor : Descriptor
