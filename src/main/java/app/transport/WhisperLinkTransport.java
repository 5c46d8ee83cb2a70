/*
 * Wraps a base Serializer transport and runs an HTTP/1.0-style handshake over it before any
 * payload moves. A client writes a "POST /whisperlink" request with headers in doOpen, then reads
 * and checks the status line and response headers. A server reads and validates the request in
 * doOpen, but writes its status line lazily, on the first write or flush, through
 * writeResponseHeaders. Payload writes are collected in a 1470-byte buffer guarded by writeLock,
 * and the readHeaderPending and writeHeaderPending flags make sure each header exchange runs once.
 * An associated transport may be set up from the headers and is closed together with this one.
 */
package app.transport;

import app.ads.base.AbstractProtocol;
import app.device.rpc.Device;
import app.device.rpc.DeviceRegistry;
import app.device.rpc.InetEndpoint;
import app.device.rpc.SecurityFlags;
import app.device.rpc.SecurityLevel;
import app.device.rpc.ServiceDescription2;
import app.io.AbstractSocketTransport;
import channel.EncodeException;
import channel.Serializer;
import app.platform.PlatformManager;
import errors.DeviceLookupException;
import app.rpc.TransportFailure;
import app.task.ConnectionManager;
import strings.StringUtils;

import com.facebook.internal.i_2;

import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WhisperLinkTransport extends DelegatingTransport {
	/**
	 * Shared by all instances; used only to draw the random connection id.
	 */
	public static final Random random = new Random();
	public Object token;
	/**
	 * On a client, set before open to send x-amzn-app-conn and to capture x-amzn-app-conn-info
	 * from the response; on a server, set from the request's x-amzn-app-conn header.
	 */
	public boolean directAppConnection;
	public String appConnectionInfo;
	/**
	 * Secondary transport set up from the x-amzn-assoc-trans-port or x-amzn-assoc-trans-id
	 * headers; opened after the client handshake and closed in close().
	 */
	public Serializer assocTransport_;
	public String localPubKey;
	public String remotePubKey;
	/**
	 * Becomes true only after the request headers are written (client) or read (server), so
	 * isOpen() stays false during the handshake.
	 */
	public final AtomicBoolean opened = new AtomicBoolean();
	/**
	 * -1 means no x-amzn-ser-read-timeout header is sent.
	 */
	public int serverReadTimeout = -1;
	/**
	 * Guards buffer and bufferLength so a flushBuffer cannot interleave with a copy in write.
	 */
	public final Object writeLock = new Object();
	/**
	 * Channel name used to look up the ChannelTransport that creates the associated transport.
	 */
	public String assocTransId_;
	public ServiceDescription2 service;
	public String protocol;
	public AbstractProtocol protocolHandler;
	public int retries;
	public Device device;
	public String appId;
	public final Device remoteDevice;
	public final boolean client;
	public String channel;
	/**
	 * Cleared on the first readResponseHeader or once the server has read the request, so header
	 * parsing happens at most once.
	 */
	public boolean readHeaderPending;
	/**
	 * Cleared when headers are first written; set back to true when the response write fails with
	 * error type 0 or 1, so a later flush or write retries it.
	 */
	public boolean writeHeaderPending;
	/**
	 * On a client, holds the parsed response headers. On a server, holds extra headers emitted in
	 * the response, such as the associated transport port.
	 */
	public HashMap headers;
	public StringBuilder request;
	/**
	 * -1 until decided; writeResponseHeaders turns -1 into 200 before writing the status line.
	 */
	public int responseCode;
	public final boolean isServer;
	/**
	 * Pending outgoing payload; bufferLength counts the valid bytes at its start.
	 */
	public byte[] buffer;
	public int bufferLength;
	/**
	 * Random decimal string from 0 to 8191; a server replaces it with the request's
	 * x-amzn-connection-id.
	 */
	public String connectionId;
	public String serviceHash;
	public int connectionVersion;
	public String connectionMetadata;
	public String accountHint;
	public String amznDevType;
	public int validationResult;
	/**
	 * Cache for assembleDevice; built at most once per instance.
	 */
	public Device assembledDevice;
	
	/**
	 * Null serviceDescription or deviceAddress is replaced by an empty default, so later code can
	 * read service.sid and device.uuid without null checks. Only a client records its own package
	 * name as appId.
	 */
	public WhisperLinkTransport(final Serializer baseTransport, final String assocTransId, final ServiceDescription2 serviceDescription, final Device deviceAddress, final Device clientDevice, final boolean client, final String channel, final String protocol, final boolean isServer, final String serviceHash, final int connectionVersion, final String connectionMetadata, final String accountHint, final String amznDevType) {
		super(baseTransport);	  
		this.transport = baseTransport;
		assocTransId_ = assocTransId;
		service = serviceDescription;
		if (serviceDescription == null) {
			service = new ServiceDescription2(null, 0, (short) -1);
		}
		this.protocol = protocol;
		protocolHandler = null;
		this.device = deviceAddress;
		if (deviceAddress == null) {
			this.device = new Device();
		}
		if(client) {
			appId = PlatformManager.getInstance().getPackageName();	
		}
		this.remoteDevice = clientDevice;
		this.client = client;
		this.channel = channel;
		readHeaderPending = true;
		writeHeaderPending = true;
		headers = null;
		request = null;
		opened.set(false);
		responseCode = -1;
		this.isServer = isServer;
		// Buffer size matches the 1470-byte limit that write and flushBuffer use.
		buffer = new byte[1470];
		bufferLength = 0;
		// For example, nextInt returning 417 gives the id "417".
		this.connectionId = Integer.toString(random.nextInt(8192));
		this.serviceHash = serviceHash;
		this.connectionVersion = connectionVersion;
		this.connectionMetadata = connectionMetadata;
		this.accountHint = accountHint;
		this.amznDevType = amznDevType;
		validationResult = 0;
		assembledDevice = null;
		if (!isServer && PlatformManager.getInstance().hasComponent(TransportFactory.class)) {
			androidx.recyclerview.widget.u_2.x(PlatformManager.getInstance().getComponent(TransportFactory.class));
			throw null;
		}				
		i_2.b("TWhisperLinkTransport", "Created TWhisperLinkTransport.  Token?" + Boolean.toString(token != null), null);
	}		

	/**
	 * Appends one "name:value\r\n" line; a null value adds nothing, so optional headers can be
	 * passed unconditionally. For example, ("x-a", "b") appends "x-a:b\r\n".
	 */
	public static void addHeader(final StringBuilder header, final String name, final String value){
		if(value == null)
			return;

		// A CRLF anywhere in the value would start a new header line
		int i1 = value.indexOf("\r\n");
		if(i1 != -1){
			i_2.c("TWhisperLinkTransport", "Attempted inserting invalid header (contains CRLF)- " + name + ":" + value, null);
			return;
		}
		header.append(name);
		header.append(':');
		header.append(value);
		header.append("\r\n");
	}

	/**
	 * Looks up the service sid among the services the registry lists and throws if no entry's sid
	 * matches, then rejects it if it requires encryption. The connection is closed in finally on
	 * both success and failure.
	 */
	public static void verifyService(final String sid) throws EncodeException {
		ConnectionManager connection = com.bumptech.glide.d_2.L();
		try {
			Iterator iterator = ((DeviceRegistry) connection.getClient()).listServicesForDevice(com.bumptech.glide.d_2.G()).iterator();
			ServiceDescription2 description;
			do {
				if (!iterator.hasNext()) {
					throw new EncodeException("Verification failed. Service not found:" + sid);
				}
				description = (ServiceDescription2) iterator.next();
			} while (!sid.equals(description.sid));
			checkEncryption(description);
		} finally {
			connection.close();
		}
	}

	/**
	 * Maps an HTTP status from the server to a TransportException code and message. A status with
	 * no case, such as 502, keeps code -1 and the generic message, and 506 and 507 both map to
	 * 1013.
	 */
	public static TransportException toTransportError(final int errorCode) {
    	String s = "Unknown error returned from server";
    	int code = -1;
    	switch( errorCode ) {
    	case 500:
      		code = 1004;
      		s = "Remote service internal error";
      		break;

    	case 501:
      		code = 605;
      		s = "Server unable to use specified connection protocols";
      		break;

    	case 503:
      		code = 1002;
      		s = "Server busy. Doesn't accept new connections";
      		break;

    	case 504:
      		code = 1001;
      		s = "WP Core busy. Doesn't accept new connections";
      		break;

    	case 404:
      		code = 1003;
      		s = "Remote service can't be found or started.";
      		break;

    	case 400:
      		code = 650;
      		s = "Sever unable to parse connection request";
      		break;

    	case 401:
      		code = 1005;
      		s = "Remote device authentication error";
      		break;

    	case 505:
      		code = 1008;
      		s = "Caller device can't be found on remote device";
      		break;

    	case 507:
    	case 506:
      		code = 1013;

      		s = "Failed to get direct application connection";
      		break;
      
    	}
    	return new TransportException(code, s);
  
	}

	// Parses "name:value\r\n" lines starting at index i into the map.
	public static void parseHeaders(final HashMap map, int i, final String s) {
		String key = null;
		// State machine: 0 skips leading spaces, 1 collects the name up to ':', 2 skips spaces
		// after the colon or stores an empty value at '\r', 3 collects the value up to '\r', and 4
		// waits for '\n' after '\r'. For example, "a: b\r\nc:\r\n" stores a="b" and c="". Spaces
		// before the colon stay in the key, and a last line without '\r' is never stored.
		int state = 0;
		int start = 0;
		char previous = '\0';
		while (i < s.length()) {
			final char ch = s.charAt(i);
			switch (state) {
			case 0:
				if (ch != ' ') {
					state = 1;
					start = i;
				}
				break;
			case 1:
				if (ch == ':') {
					key = s.substring(start, i);
					start = -1;
					state = 2;
				}
				break;
			case 2:
				if (ch == '\r') {
					map.put(key, "");
					state = 4;
				} else if (ch != ' ') {
					state = 3;
					start = i;
				}
				break;
			case 3:
				if (ch == '\r') {
					map.put(key, s.substring(start, i));
					state = 4;
				}
				break;
			case 4:
				if (ch == '\n' && previous == '\r') {
					state = 0;
					start = -1;
				}
				break;
			}
			i++;
			previous = ch;
		}
	}

	/**
	 * Refuses any service whose security flags include ENCRYPTED, because this transport carries
	 * headers and data unencrypted.
	 */
	public static void checkEncryption(final ServiceDescription2 description) throws EncodeException {
		if (SecurityFlags.isSet(description.security, SecurityLevel.ENCRYPTED)) {
			throw new EncodeException("Cannot allow service requiring encryption over unsecure port.  Service:" + description.sid);
		}
	}

	@Override
	public void close() {
		if (!isOpen()) {
			return;
		}
		try {
			flush();
		} catch (EncodeException e1) {
			i_2.c("TWhisperLinkTransport", "Exception when flushing",e1);
		}
		finally {
			if (assocTransport_ != null) {
				assocTransport_.close();
			}

			this.transport.close();
		}

		String deviceId = (remoteDevice == null) ? "null" : remoteDevice.uuid;
		i_2.g("TWhisperLinkTransport", String.format("Closing connection for Service: %s on Device %s isClient: %s Connection Id: %s Channel: %s", service.sid, deviceId, client, connectionId, channel), null);
	}

	@Override
	public void flush() throws EncodeException {
		if (writeResponseHeaders()) {
			flushBuffer();
			if (this.transport.isOpen()) {
				try {
					this.transport.flush();
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public String describe() {
		return this.transport.describe();
	}

	@Override
	public boolean isOpen() {
		// Requires both the completed handshake and an open base transport.
		return opened.get() && this.transport.isOpen();
	}

	@Override
	public void open() throws EncodeException {
		doOpen();
	}

	@Override
	public int read(byte[] buf, int offset, int length) throws EncodeException {
		// The first read on a client consumes and checks the response header before any payload
		// bytes are returned.
		readResponseHeader();
		return this.transport.read(buf, offset, length);
	}

	@Override
	public int readInto(int length, byte[] data)
		throws EncodeException
	{ 
		// Same header step as read, so either entry point triggers it.
		readResponseHeader();
		return this.transport.readInto(length, data);
	}		

	@Override
	public void write(byte[] src, int offset, int len) throws EncodeException {
		if (!isOpen())
			i_2.g("TWhisperLinkTransport", "Transport not open, and writing", null);

		if (writeResponseHeaders()) {
			synchronized (writeLock) {
				// A chunk larger than the whole buffer is sent directly, after flushing what is
				// pending, so byte order is kept.
				if(len > 1470){
					flushBuffer();
					this.transport.write(src, offset, len);
					return;
				}

				// Example: bufferLength 1400 and len 100 leave 70 free bytes, which is fewer than
				// 100, so the buffer is flushed and the copy starts at offset 0.
				int i1 = 1470 - bufferLength;
				if(i1 < len){
					flushBuffer();
				}
				System.arraycopy(src, offset, buffer, bufferLength, len);
				bufferLength += len;
			}
		}
	}	

	/**
	 * Throws EncodeException type 1 when not open, which is why doOpen sets opened before calling
	 * this. On a server, it only clears the flag.
	 */
	public final void readResponseHeader() throws EncodeException {
		if (!isOpen()) {
			throw new EncodeException(1);
		}
		if (readHeaderPending) {
			readHeaderPending = false;
			if(client){ 
				headers = new HashMap();
				int i1;
				try {
					// This stays 400 unless a status code is parsed. A missing or malformed status
					// line therefore ends in a TransportException with code 650.
					i1 = 400;
					Serializer transport = this.transport;
					// Headers must go straight to the base layer; a nested WhisperLinkTransport
					// would wrap them in its own handshake.
					if (transport instanceof WhisperLinkTransport) {
						throw new DeviceLookupException("Must use base layer transport for reading and writing response headers");
					}
					String s = new HttpHeaderReader(transport, 1).readString();
					boolean flag = s.startsWith("HTTP/");
					if (flag) {
						// For "HTTP/1.0 200 OK\r\n", the first space after index 5 is at 8, so k =
						// 9; the loop stops at the space at 12, giving "200".
						int j1 = s.indexOf(' ', 5);
						if (j1 != -1) {
						    int k = j1 + 1;
						    int l;
							for (l = k; l < s.length(); l++) {
								final char ch = s.charAt(l);
			
								if ((ch == ' ') || (ch == '\r') || (ch == '\n')) {
									break;
								}						
							}	
							boolean parsed = true;
							// The code is only parsed when a delimiter follows it
							if (l < s.length()) {
								try {
									String s_responseCode = s.substring(k, l);
									int code = Integer.parseInt(s_responseCode);
									// A literal -1 is logged and leaves i1 at 400.
									if(code == -1){
								      	i_2.c("TWhisperLinkTransport", "Invalid response code in response header.", null);
								    } else {
								    	i1 = code;
								    }
								}
								catch(NumberFormatException nfe){
								      i_2.c("TWhisperLinkTransport", "Failed to parse int!! :" + s.substring(k, l), null);
								      parsed = false;
								} 
							}
							// When the code fails to parse, the headers are skipped and i1 stays
							// 400, which ends in error 650 below.
							if (parsed) {
								// Searches from the space after "HTTP/x.y" for the end of the
								// status line; the headers start just past its CRLF.
								j1 = s.indexOf("\r\n", j1); 
							    if(j1 == -1){
							      	throw new TransportException(604, "Invalid header format.");
								}
								j1 += 2;
								parseHeaders(headers, j1, s);
							}
						}
					}
				}catch (HttpProtocolException h) {
					i_2.c("TWhisperLinkTransport", "Failed reading response header in HTTP. First byte: " + (int)h.firstByte, null);
					throw new EncodeException(h);
				} catch (TransportException ex) {
					throw ex;
				} catch (EncodeException ex) {
					throw ex;
				} catch (TransportFailure ex) {
					throw new EncodeException(ex);
				}
			

				responseCode = i1;
				i_2.b("TWhisperLinkTransport", "First read of Client. Resp=" +  responseCode + ", remote?" + (this.transport instanceof AbstractSocketTransport), null);
				// readHeaderPending is already false here, so a failed response is reported once
				// and not re-read.
				if (responseCode != 200) {
					throw toTransportError(responseCode);
				}	


				// Client half of the associated transport: the server names a port in
				// x-amzn-assoc-trans-port, and the channel factory for assocTransId_ turns it into
				// an endpoint and a transport.
				if (assocTransId_ != null) {
					final String assocPort = (String) headers.get("x-amzn-assoc-trans-port");
					if (!StringUtils.isEmpty(assocPort)) {
						String channelName = assocTransId_;
						final ChannelTransport cf = PlatformManager.getInstance().getChannel(channelName);
						if (cf == null) {
							throw new EncodeException("Could not find factory for channel :" + channelName);
						}
						final InetEndpoint route = cf.openEndpoint(assocPort);
						i_2.b("TTransportManager", "Route obtained from channel :" + channelName + " is :" + route, null);
						TransportConfig config = new TransportConfig();
						config.target = route;
						config.count = 0;
						config.limit = 0;
						// The factory receives a copy of the config built above.
						Serializer transport = cf.createServerTransport(new TransportConfig(config));
						if (transport == null) {
							throw new EncodeException("Could not create transport for channel :" + channelName);	
						}	
						assocTransport_ = transport;
						i_2.g("TWhisperLinkTransport", "Response associated transport info :" + assocPort + ". Associated transport :" + assocTransport_, null);
					}
				}
				// Stored only when the server returned a non-empty value.
				if(directAppConnection){				
					String s = (String) headers.get("x-amzn-app-conn-info");
					if(!StringUtils.isEmpty(s)){
						appConnectionInfo = s;
						i_2.g("TWhisperLinkTransport", "Response got for the direct application connection: " + appConnectionInfo, null);					
					}
				}
			}
		}
	}

	/**
	 * Synchronized so concurrent write and flush calls emit the status line once. A client only
	 * clears the flag and returns true. A server writes e.g. "HTTP/1.0 200 OK\r\n", then each
	 * header line, then a blank line. Returns false only when the write fails with error type 0 or
	 * 1.
	 */
	public final synchronized boolean writeResponseHeaders() throws EncodeException {
		if (writeHeaderPending) {
			writeHeaderPending = false;
			if (!client) {
				// A server that never set a code, for example when the request was read
				// successfully and no error occurred, answers 200.
				if (responseCode == -1) {
					responseCode = 200;
				}
				StringBuilder sb = new StringBuilder(256);

				sb.append("HTTP/");
				sb.append("1.0");
				sb.append(' ');
				sb.append(responseCode);
				sb.append(' ');
				sb.append(responseCode == 200 ? "OK" : "Fail");
				sb.append('\r');
				sb.append('\n');		

				if (headers != null && headers.size() != 0) {
					final Set entries = headers.entrySet();
					final Iterator i = entries.iterator();
					while (i.hasNext()) {
						final Map.Entry entry = (Map.Entry) i.next();
						sb.append((String)(entry.getKey()));
						sb.append(':');
						sb.append((String)(entry.getValue()));
						sb.append('\r');
						sb.append('\n');
					}
				}
				sb.append('\r');
				sb.append('\n');
				try {
					if (this.transport instanceof WhisperLinkTransport) {
						throw new DeviceLookupException("Must use base layer transport for reading and writing response headers");
					}			
					String s = sb.toString();
					try {
						// Header blocks over 8192 characters are refused before encoding.
						if (s.length() > 8192) {
							throw new DeviceLookupException("String write contains more than max chars. Size:" + s.length() + ". Max:8192");
						}
						byte[] bytes = s.getBytes("UTF-8");
						this.transport.write(bytes, 0, bytes.length);
					} catch (UnsupportedEncodingException e) {
						throw new DeviceLookupException("JVM does not support UTF-8");
					}
					this.transport.flush();
				} catch (EncodeException e) {
					// Types 0 and 1 are treated as the client having gone away; other types
					// propagate.
					if (e.type != 0 && e.type != 1) {
						throw e;
					}
					i_2.b("TWhisperLinkTransport", "Unable to write accept message back to client. This is a normal condition if client sent a one-way communication and dropped the connection.", null);
					writeHeaderPending = true;
					return false;
				} catch (TransportFailure e) {
					throw new EncodeException(e);
				}
			}
		}
		return true;
	}

	/**
	 * Builds and sends the client request. Optional headers go through addHeader, so null values
	 * are omitted. The protocol "bp" is never sent, which leaves it as the server's default.
	 */
	public final void writeRequestHeaders() throws UnsupportedEncodingException, TransportFailure {
		request = new StringBuilder();
		request.append("POST /whisperlink ");
		request.append("HTTP/1.0");
		request.append("\r\n");
		final Device localDevice = this.device;
		addHeader(request, "x-amzn-dev-uuid", localDevice.uuid);
		addHeader(request, "x-amzn-dev-name", localDevice.friendlyName);
		addHeader(request, "x-amzn-dev-type", String.valueOf(localDevice.deviceType));
		addHeader(request, "x-amzn-dev-version", String.valueOf(localDevice.version));
		addHeader(request, "x-amzn-cli-app-id", appId);
		addHeader(request, "x-amzn-svc-uuid", service.sid);
		addHeader(request, "x-amzn-svc-version", Short.toString(service.version));

		if (protocol != null && !"bp".equals(protocol)) {
			addHeader(request, "x-amzn-protocol", protocol);
		}

		// When a TransportFactory component is registered and a token is set, this path throws.
		if (token != null && PlatformManager.getInstance().hasComponent(TransportFactory.class)) {
			androidx.recyclerview.widget.u_2.x(PlatformManager.getInstance().getComponent(TransportFactory.class));
			throw null;
		}

		// Public keys are sent only as a pair; one without the other sends neither.
		if (!StringUtils.isEmpty(localPubKey) && !StringUtils.isEmpty(remotePubKey)) {
			addHeader(request, "x-amzn-loc-pub-key", localPubKey);
			addHeader(request, "x-amzn-rem-pub-key", remotePubKey);
		}
		if(channel != null) {
			addHeader(request, "x-amzn-channel", channel);
		}
		if (assocTransId_ != null) {
			addHeader(request, "x-amzn-assoc-trans-id", assocTransId_);
		}
		addHeader(request, "x-amzn-connection-id", connectionId);
		addHeader(request, "x-amzn-connection-version",  String.valueOf(connectionVersion));
		
		addHeader(request, "x-amzn-connection-metadata", connectionMetadata);
		addHeader(request, "x-amzn-svc-hash", this.serviceHash);
		addHeader(request, "x-amzn-account-hint", this.accountHint);
		addHeader(request, "x-amzn-amzn-dev-type", this.amznDevType);
		
		if(directAppConnection){
			addHeader(request, "x-amzn-app-conn", new Boolean(true).toString());
		}
		
		if(serverReadTimeout != -1)
			addHeader(request, "x-amzn-ser-read-timeout", Integer.toString(serverReadTimeout));
		
		i_2.g(
	          "TWhisperLinkTransport",
	          String.format("Initiating connection to Service: %s Connection Id: %s Channel: %s on Device: %s",
	                  service.sid, connectionId, channel, (remoteDevice == null) ? "null" : remoteDevice.uuid) , null);
	    // Blank line ends the request header block.
	    request.append("\r\n");
	    // Checked before any byte is written, so a service requiring encryption fails without
	    // sending a request.
	    checkEncryption(service);

		if (this.transport instanceof WhisperLinkTransport) {
			throw new DeviceLookupException("Must use base layer transport for reading and writing connection headers");
		}
		String s = request.toString();
		try {
			// Same 8192-character limit as the response header.
			if (s.length() > 8192) {
				throw new DeviceLookupException("String write contains more than max chars. Size:" + s.length() + ". Max:8192");
			}
			byte[] bytes = s.getBytes("UTF-8");
			this.transport.write(bytes, 0, bytes.length);
		} catch (UnsupportedEncodingException e) {
			throw new DeviceLookupException("JVM does not support UTF-8");
		}
		this.transport.flush();
	    i_2.b("TWhisperLinkTransport", "headers written", null);
	}

	/**
	 * Builds a Device from the data taken from the request and caches it. An absent uuid throws.
	 * Routes and device types are filled in only when the peer sent a service hash, and routes are
	 * set only when a channel factory exists for channel.
	 */
	public final Device assembleDevice() {
		if (assembledDevice == null) {
			final Device localDevice = this.device;
			String uuid = localDevice.uuid;
			if (uuid == null) {
				throw new IllegalStateException("Cannot assemble device with a null UUID");
			}
			Device assembled = new Device();
			assembledDevice = assembled;
			assembled.uuid = uuid;
			assembled.accountHint = accountHint;
			assembled.friendlyName = localDevice.friendlyName;
			assembled.setVersion(localDevice.version);
			if (StringUtils.isEmpty(serviceHash)) {
				i_2.b("TWhisperLinkTransport", "Connection from an older device. Cannot assemble device from header", null);
			} else {
				final ChannelTransport cf = PlatformManager.getInstance().getChannel(channel);
				if (cf != null) {
					// The route comes from the connection metadata header and the live base
					// transport; a null route leaves the routes map empty.
					InetEndpoint route = cf.openWithTransport(connectionMetadata, this.transport);
					HashMap routes = new HashMap();
					if (route != null) {
						routes.put(channel, route);
					}
					assembledDevice.routes = routes;
				}
				assembledDevice.setDeviceType(localDevice.deviceType);
				com.bumptech.glide.c_2.p(assembledDevice, amznDevType);
			}
		}
		return assembledDevice;
	}

	/**
	 * Opens the base transport if needed, then does nothing more once opened is true. A client
	 * writes its request, marks itself opened, and reads the response at once, so open() fails on
	 * a non-200 status. A server reads the request and defers its response until the first write
	 * or flush.
	 */
	public final void doOpen() throws EncodeException {
		if (!this.transport.isOpen()) {
			this.transport.open();
		}
		if (opened.get()) {
			return;
		}
		if (client) {
			try {
				writeRequestHeaders();
			} catch (UnsupportedEncodingException e) {
				throw new EncodeException(e);
			} catch (TransportException ex) {
				throw ex;
			} catch (TransportFailure ex) {
				i_2.k("TWhisperLinkTransport", "Open Failure",ex);
				throw new EncodeException(ex);
			}
		} else {
			try {
				readRequestHeaders();
			} catch (TransportException ex) {
				throw ex;
			} catch (TransportFailure ex) {
				i_2.c("TWhisperLinkTransport", "Server open error", ex);
				throw new EncodeException(ex);	
			}				
		}
		// Must be set before readResponseHeader, which throws while isOpen() is false.
		opened.set(true);
		if (client) {
			readResponseHeader();

			// Opened only after the response has supplied its port.
			if (assocTransport_ != null) {
				assocTransport_.open();
			}
		}
	}

	/**
	 * Reads and validates a client's request and answers errors immediately: 400 for unreadable or
	 * incomplete requests, 401 for failed validation or an unknown service, and 501 for an
	 * unsupported protocol. On success, it copies the peer's identity into service and device and
	 * prepares the associated transport and protocol handler.
	 */
	public final void readRequestHeaders() throws EncodeException {
		HashMap map = new HashMap(10);
		String s;
		try {
			Serializer transport = this.transport;
			if (transport instanceof WhisperLinkTransport) {
				throw new DeviceLookupException("Must use base layer transport for reading and writing connection headers");
			}
			s = new HttpHeaderReader(transport, 0).readString();
			readHeaderPending = false;
		} catch (HttpProtocolException h) {
			responseCode = 400;
			writeResponseHeaders();
			throw new EncodeException(h);
		} catch (EncodeException ex) {
			// Type 5 is reported as the peer closing the connection early, code 699.
			if (ex.type == 5) {
				throw new TransportException(699, "Remote side has terminated connection prematurely");
			}
			throw new EncodeException(ex);
		} catch (TransportFailure ex) {
			throw new EncodeException(ex);
		}
		String sid = null;
		String devName = null;
		String devUuid = null;
		String devType = null;
		String devVersion = null;
		String channelHeader = null;
		String locPubKey = null;
		String remPubKey = null;
		String protocolHeader = null;
		String assocTransId = null;
		String appConn = null;
		int indexOf = s.indexOf("POST /whisperlink ");
		// Without the request line, every field stays null and the check below answers 400.
		if (indexOf != -1) {
			// 18 is the length of "POST /whisperlink ".
			indexOf += 18;
			int headerStart = s.indexOf("\r\n", indexOf);
			if (headerStart == -1) {
				throw new TransportException(604, "Invalid header format.");
			}
			headerStart += 2;
			parseHeaders(map, headerStart, s);
			connectionId = (String) map.get("x-amzn-connection-id");
			i_2.g("TWhisperLinkTransport",
					String.format("Incoming connection from Device: %s to Service: %s  Connection Id: %s Channel: %s",
					map.get("x-amzn-dev-uuid"), map.get("x-amzn-svc-uuid"), connectionId, map.get("x-amzn-channel")), null);
			try {
				// Any validation failure is answered with 401 before it is rethrown.
				validationResult = validateHeaders(map);
			} catch (Exception e) {
				i_2.k("TWhisperLinkTransport", "Exception validating headers:", e);
				responseCode = 401;
				writeResponseHeaders();
				throw e;
			}
			sid = (String) map.get("x-amzn-svc-uuid");
			devName = (String) map.get("x-amzn-dev-name");
			devUuid = (String) map.get("x-amzn-dev-uuid");
			devType = (String) map.get("x-amzn-dev-type");
			devVersion = (String) map.get("x-amzn-dev-version");
			appId = (String) map.get("x-amzn-cli-app-id");
			channelHeader = (String) map.get("x-amzn-channel");
			locPubKey = (String) map.get("x-amzn-loc-pub-key");
			remPubKey = (String) map.get("x-amzn-rem-pub-key");
			protocolHeader = (String) map.get("x-amzn-protocol");
			assocTransId = (String) map.get("x-amzn-assoc-trans-id");
			serviceHash = (String) map.get("x-amzn-svc-hash");
			connectionMetadata = (String) map.get("x-amzn-connection-metadata");
			accountHint = (String) map.get("x-amzn-account-hint");
			amznDevType = (String) map.get("x-amzn-amzn-dev-type");
			appConn = (String) map.get("x-amzn-app-conn");
			String connVersion = (String) map.get("x-amzn-connection-version");
			String readTimeout = (String) map.get("x-amzn-ser-read-timeout");
			// An unparsable version discards all fields that depend on it, so assembleDevice
			// treats the peer as not sending a service hash.
			if (connVersion != null) {
				try {
					connectionVersion = Integer.valueOf(connVersion);
				} catch (NumberFormatException e) {
					i_2.c("TWhisperLinkTransport",
							"Could not parse Connection Info Version. Info from this connection will not be used :"
							+ e.getMessage(), null);
					serviceHash = null;
					connectionMetadata = null;
					accountHint = null;
					amznDevType = null;
				}
			}
			if (readTimeout != null) {
				try {
					int intValue = Integer.valueOf(readTimeout);
					// Applied only on the server side of a socket transport; -1 leaves the timeout
					// unchanged.
					if (!client && intValue != -1 && this.transport instanceof AbstractSocketTransport) {
						i_2.g("TWhisperLinkTransport", "Setting the read timeout on server: " + intValue, null);
						AbstractSocketTransport socketTransport = (AbstractSocketTransport) this.transport;
						socketTransport.readTimeout = intValue;
						try {
							socketTransport.socket.setSoTimeout(intValue);
						} catch (SocketException e) {
							e.printStackTrace();
						}
					}
				} catch (NumberFormatException e) {
					i_2.k("TWhisperLinkTransport", "Ignoring invalid serverReadTimeoutStr=".concat(readTimeout), null);
				}
			}
		}
		// Service id, device name, uuid and type are mandatory; a missing one gets a 400 answer
		// and code 650.
		if (sid == null || devName == null || devUuid == null || devType == null) {
			responseCode = 400;
			writeResponseHeaders();
			throw new TransportException(650, String.format("Bad request for Connection Id: %s", connectionId));
		}
		i_2.g("TWhisperLinkTransport", "Connection accepted for: sid: " + sid + " UUID: " + devUuid + " APPID: " + appId
				+ " Device Type: " + devType + " Connection Id: " + connectionId + " Channel: " + channelHeader, null);
		// An unknown or encrypted service is answered with 401.
		try {
			verifyService(sid);
		} catch (Exception e) {
			responseCode = 401;
			writeResponseHeaders();
			throw e;
		}
		responseCode = 200;
		service.sid = sid;
		final Device localDevice = this.device;
		localDevice.uuid = devUuid;
		localDevice.friendlyName = devName;
		localDevice.setDeviceType(Integer.parseInt(devType));
		if (devVersion != null) {
			localDevice.setVersion(Integer.parseInt(devVersion));
		}
		assocTransId_ = assocTransId;
		// Server half of the associated transport: it creates and opens a transport on the named
		// channel, reads its connection info, and puts the resulting port into headers, so the
		// response carries x-amzn-assoc-trans-port for the client to use.
		if (assocTransId != null) {
			final ChannelTransport cf = PlatformManager.getInstance().getChannel(assocTransId);
			if (cf == null) {
				throw new EncodeException("Could not find factory for channel :".concat(assocTransId));
			}
			TransportConfig config = new TransportConfig();
			config.count = 0;
			config.limit = 0;
			Serializer transport = cf.createServerTransport(new TransportConfig(config));
			if (transport == null) {
				throw new EncodeException("Could not create transport for channel :".concat(assocTransId));
			}
			transport.open();
			String connectionInfo = cf.readString(transport);
			// The new transport is closed before failing, so it is not left open.
			if (connectionInfo == null) {
				transport.close();
				throw new EncodeException("Could not create connection info for channel :".concat(assocTransId));
			}
			android.support.v4.media.session.s_2 assoc = new android.support.v4.media.session.s_2(transport, assocTransId, connectionInfo, 24);
			assocTransport_ = (Serializer) assoc.c;
			i_2.g("TWhisperLinkTransport", "Associated transport requested :" + assocTransId + ". Associated transport :"
					+ assocTransport_ + ": string :" + (String) assoc.f, null);
			if (!StringUtils.isEmpty((String) assoc.f)) {
				String assocPort = (String) assoc.f;
				if (headers == null) {
					headers = new HashMap(1);
				}
				headers.put("x-amzn-assoc-trans-port", assocPort);
			}
		}
		// When no handler exists for the requested protocol, the client gets 501, the associated
		// transport is closed and code 605 is thrown.
		if (protocolHeader != null) {
			protocol = protocolHeader;
			if ((protocolHandler = com.bumptech.glide.d_2.l(protocolHeader, this)) == null) {
				responseCode = 501;
				writeResponseHeaders();
				if (assocTransport_ != null) {
					assocTransport_.close();
				}
				throw new TransportException(605, "Unsupported Protocol: " + protocol);
			}
		}
		// Only server instances adopt the requested channel and key pair.
		if (isServer) {
			if (!StringUtils.isEmpty(channelHeader)) {
				channel = channelHeader;
			}
			if (!StringUtils.isEmpty(locPubKey) && !StringUtils.isEmpty(remPubKey)) {
				localPubKey = locPubKey;
				remotePubKey = remPubKey;
			}
		}
		if (appConn != null) {
			directAppConnection = Boolean.parseBoolean(appConn);
		}
	}

	/**
	 * Returns error 602 or 603 for a missing service or device uuid, and 601 when a service
	 * version is present but not a short. When a server, it adopts the requested channel. Returns
	 * 0 when no TransportFactory component is registered.
	 */
	public final int validateHeaders(final HashMap map) throws TransportException {
		if (map.get("x-amzn-svc-uuid") == null) {
			throw new TransportException(602, "Invalid ServiceID in header");
		}
		if (map.get("x-amzn-dev-uuid") == null) {
			throw new TransportException(603, "Invalid Device UUID in header");
		}
		if (map.containsKey("x-amzn-svc-version")) {
			try {
				Short.valueOf((String) map.get("x-amzn-svc-version"));
			} catch (NumberFormatException e) {
				throw new TransportException(601, "Invalid version in header");
			}
		}
		String s = (String) map.get("x-amzn-channel");
		if (!StringUtils.isEmpty(s) && isServer) {
			channel = s;
		}
		i_2.b("TWhisperLinkTransport", "validateHeaders channel:" + channel + ";this.transport:" + this.transport, null);
		if (PlatformManager.getInstance().hasComponent(TransportFactory.class)) {
			if (token == null || !isServer) {
				androidx.recyclerview.widget.u_2.x(PlatformManager.getInstance().getComponent(TransportFactory.class));
				throw null;
			}
			return validationResult;
		}
		return 0;
	}

	/**
	 * Sends the pending bytes in one write and starts a fresh buffer; an empty buffer writes
	 * nothing. Callers outside writeLock still get mutual exclusion with write.
	 */
	public final void flushBuffer() throws EncodeException {
		synchronized (writeLock) {
			if (bufferLength <= 0) {
				return;
			}
			this.transport.write(buffer, 0, bufferLength);
			buffer = new byte[1470];
			bufferLength = 0;
		}
	}

}
