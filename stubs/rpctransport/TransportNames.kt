// The device-link platform's transport (channel.Serializer: write, flush) as the merged holder imports it.
package rpctransport

typealias Serializer = channel.Serializer
