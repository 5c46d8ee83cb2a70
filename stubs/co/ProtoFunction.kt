// Stand-in for kotlin-reflect's metadata message of a function (ProtoBuf.Function); the function
// reference in valmero/functions only passes it on.
package co

interface ProtoFunction
