// The recovered name of the device-link platform's TCP channel that BackgroundTask's route search
// reads: it is the stand-in app.socket.SocketFactoryConfig.
package socket

typealias SocketFactoryConfig = app.socket.SocketFactoryConfig
