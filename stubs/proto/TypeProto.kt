// Stand-in for kotlin-reflect's serialized type (protobuf message) under its recovered name; only the
// type is used.
package proto

interface TypeProto
