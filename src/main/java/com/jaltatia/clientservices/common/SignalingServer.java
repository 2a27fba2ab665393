package com.jaltatia.clientservices.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a signaling server. Applications may construct an array of
 * SignalingServer instances to configure the phone to use specific signaling
 * servers.
 */
public class SignalingServer {
	/**
	 * Used to indicate the desired failback behavior. Tells the SDK to initiate
	 * failback automatically or manually.
	 */
	public enum FailbackPolicy {
		/**
		 * Indicates that the SDK should manage signaling server failback by
		 * examining failback timers and calling the manual failback API as
		 * necessary. Choosing this policy requires that the application is
		 * notified when a failback occurs.
		 */
		AUTOMATIC,

		/**
		 * Indicates that the application will initiate the failback process.
		 * When this policy enabled, the SDK will not initiate failback
		 */
		MANUAL
	};
	
	/**
	 * Defines values indicating a particular transport type.
	 */
	public enum TransportType {
		/**
		 * Automatically select the most appropriate transport type. The
		 * most appropriate transport type will be dependent on the application 
		 * settings, the platform and the host device type.
		 */
		AUTO("auto"),
		/**
		 * TLS transport type.  The correct port must be selected.
		 */
		TLS("tls"),
		/**
		 * TCP transport type.  The correct port must be selected.
		 */
		TCP("tcp"),
		/**
		 * UDP transport type.  The correct port must be selected.
		 */
		UDP("udp");
		
		/**
		 * Gets the scheme that is associated with the chosen transport type.
		 */
		public String getScheme() {
			return m_scheme;
		}
		
		/*
		 * Private constructor for all instances.
		 * @param scheme The scheme to associate with this enumeration
		 */
		private TransportType(String scheme) {
			m_scheme = scheme;
		}
		
		/**
		 * The text representation of the scheme .
		 */
		private final String m_scheme;
	};
	
	/**
	 * The hostname of the signaling server.
	 * This may be an IPv4 or IPv6 address as a string or a DNS name. If IPv6,
	 * the address must be enclosed in brackets.
	 */
	private final String m_hostname;
	
	/**
	 * The failback policy to use with this signaling server.
	 */
	private final FailbackPolicy m_failbackPolicy;
	
	/**
	 * The transport protocol to use to communicate with this server and the
	 * port. When only one value is provided in the map, that value will be used
	 * as is and will take precedence over any DNS SRV records for the address.
	 */
	private final Map<TransportType, Integer> m_transporTypeToPortMap;

	/**
	 * Preloaded routes that can be used if all signaling servers specified in a
	 * registration group are not accessible at startup. Preloaded routes will
	 * be used in round robin fashion with each route used for 5 minutes. If
	 * preloaded routes are not used and there are no unique signaling servers
	 * in the registration group, then only one signaling server will be added
	 * to the registration group.
	 */
	private final String[] m_preloadedRoutes;

	/**
	 * Indicates that this signaling server is a permanent member of the 
	 * {@link com.jaltatia.clientservices.call.CallServices#getSignalingServerRegistrationGroup()} 
	 * and, as such, will always be present in that list.
	 */
	private final boolean m_permanentMemberOfRegistrationGroup;

	/**
	 * Creates an instance of this class. When using this constructor, the
	 * application must ensure that either DNS SRV records are available for the
	 * particular server or a URI scheme is specified in the hostname.
	 *
	 * @param hostname
	 *            The hostname of the signaling server.
	 *            This may be an IPv4 or IPv6 address as a string or a DNS name.
	 *            If the hostname is IPv6, it should be enclosed in brackets.
	 * @param failbackPolicy
	 *            The failback policy to use with this signaling server.
	 */
	public SignalingServer(String hostname, FailbackPolicy failbackPolicy)
	{
		// Uses AUTO with port 0, which the constructor docs define as the default port. There are
		// no preloaded routes and the server is not a permanent member.
		this(TransportType.AUTO, hostname, 0, failbackPolicy, null, false);
	}

	/**
	 * Returns true if the objects are of the same class and hold equal values.
	 */
	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		SignalingServer that = (SignalingServer) o;

		// The hostname must be non-null, because equals and hashCode call methods on it directly.
		if (!m_hostname.equals(that.m_hostname)) {
			return false;
		}
		if ( m_permanentMemberOfRegistrationGroup != that.m_permanentMemberOfRegistrationGroup ) {
			return false;
		}
		// Enum constants are singletons, so comparing by identity is exact.
		if (m_failbackPolicy != that.m_failbackPolicy) {
			return false;
		}
		// Map equality compares entries, not map class or order. A HashMap and another map with
		// the same type-to-port pairs compare equal. The transport map must be non-null for equals
		// and toString.
		if (!m_transporTypeToPortMap.equals(that.getTransportTypeToPortMap()))
		{
			return false;
		}

		// Arrays.equals compares routes element by element and in order. Two null arrays count as
		// equal, and null never equals an empty array.
		return Arrays.equals(m_preloadedRoutes, that.m_preloadedRoutes);

	}

	/**
	 * Gets the retry policy used when retrying failed calls if the original
	 * signaling server is restored.
	 */
	public FailbackPolicy getFailbackPolicy() {
		return m_failbackPolicy;
	}

	/**
	 * Gets the hostname of the signaling server.
	 */
	public String getHostname() {
		return m_hostname;
	}

	/**
	 * Gets the preloaded routes that can be used if all signaling servers specified in a
	 * registration group are not accessible at startup. Preloaded routes will
	 * be used in round robin fashion with each route used for 5 minutes. If
	 * preloaded routes are not used and there are no unique signaling servers
	 * in the registration group, then only one signaling server will be added
	 * to the registration group.
	 */
	public String[] getPreloadedRoutes() {
		// The stored array is returned as is. Writing into it changes this server's equals and
		// hashCode.
		return m_preloadedRoutes;
	}


	/**
	 * Gets the mapping of transport types to the ports used when connecting with them.
	 */
	public Map<TransportType, Integer> getTransportTypeToPortMap() {
		// The live map is returned. Mutating it changes equality, hashing and toString for this
		// server.
		return m_transporTypeToPortMap;
	}
	
	/**
	 * Uses the same fields as equals, so servers that are equal hash equally.
	 */
	@Override
	public int hashCode() {
		int result = m_hostname.hashCode();
		result = 31 * result + m_failbackPolicy.hashCode();
		result = 31 * result + ( m_permanentMemberOfRegistrationGroup ? 1 : 0 );
		// A null route array hashes to 0. This matches equals, which treats two null arrays as
		// equal.
		result = 31 * result
				+ (m_preloadedRoutes != null ? Arrays.hashCode(m_preloadedRoutes)
						: 0);
		result = 31 * result
				+ (m_transporTypeToPortMap != null ? m_transporTypeToPortMap.hashCode()
						: 0);
		return result;
	}

	/**
	 * Indicates that this signaling server is a permanent member of the 
	 * {@link com.jaltatia.clientservices.call.CallServices#getSignalingServerRegistrationGroup()} and, as such, 
	 * will always be present in that list.
	 * <p>
	 * This setting is not applicable for WebRTC.
	 */
	public boolean isPermanentMemberOfRegistrationGroup()
	{
		return m_permanentMemberOfRegistrationGroup ;
	}
	
	/*
	 * Lists each scheme, hostname and port, followed by the failback policy.
	 */
	@Override
	public String toString() {
		String result = "SignalingServer {";
		for (Map.Entry<TransportType, Integer> entry : m_transporTypeToPortMap.entrySet())
		{
			result+= entry.getKey().getScheme()+"://"+m_hostname+":"+entry.getValue();
		}
		return result + " }, failbackPolicy=" + m_failbackPolicy;
	}
	
	/**
	 * Creates an instance of this class. When using this constructor, the
	 * application should specify the desired transport type and the destination
	 * port, or the application should allow the SDK to determine the transport 
	 * type based on DNS SRV record priority and weight values.
	 *
	 * @param type
	 *            The transport type to use to communicate with the signaling
	 *            server.
	 * @param hostname
	 *            The hostname of the signaling server. This may be an IPv4 or
	 *            IPv6 address as a string or a DNS name. If IPv6, the address
	 *            must be enclosed in brackets.
	 * @param port
	 *            The destination port. Zero indicates that the SDK will use
	 *            the default port number for the specified transport type.             
	 * @param policy
	 *            The failback policy to use with this signaling server. This
	 *            failback policy is applied if the signaling server defined by
	 *            hostname is disconnected and then reconnected.
	 */
	public SignalingServer(TransportType type, String hostname, int port,  FailbackPolicy policy)
	{
		// Delegates with no preloaded routes and the permanent-member flag false.
		this(type, hostname, port, policy, null, false);
	}

	/**
	 * Creates an instance of this class. When using this constructor, the
	 * application should specify the desired transport type and the destination
	 * port, or the application should allow the SDK to determine the transport 
	 * type based on DNS SRV record priority and weight values.
	 *
	 * @param type
	 *            The transport type to use to communicate with the signaling
	 *            server.
	 * @param hostname
	 *            The hostname of the signaling server. This may be an IPv4 or
	 *            IPv6 address as a string or a DNS name. If IPv6, the address
	 *            must be enclosed in brackets.
	 * @param port
	 *            The destination port. Zero indicates that the SDK will use
	 *            the default port number for the specified transport type.             
	 * @param failbackPolicy
	 *            The failback policy to use with this signaling server. This
	 *            failback policy is applied if the signaling server defined by
	 *            hostname is disconnected and then reconnected.
	 * @param preloadedRoutes
	 *            Preloaded routes that can be used if all signaling servers specified in a
	 *            registration group are not accessible at startup. Preloaded routes will
	 *            be used in round robin fashion with each route used for 5 minutes. If
	 *            preloaded routes are not used and there are no unique signaling servers
	 *            in the registration group, then only one signaling server will be added
	 *            to the registration group.
	 * @param permanentMember
	 *            Whether this server is a permanent member of the registration group.
	 */
	public SignalingServer(TransportType type, String hostname, int port, FailbackPolicy failbackPolicy, String[] preloadedRoutes, boolean permanentMember)
	{
		m_hostname = hostname;
		m_failbackPolicy = failbackPolicy;
		// A fresh single-entry map. Per the field docs, a lone entry is used as is and takes
		// precedence over DNS SRV records.
		m_transporTypeToPortMap = new HashMap<TransportType, Integer>();
		m_transporTypeToPortMap.put(type, port);
		// The array reference is kept without copying. The caller's later writes to it alter this
		// server.
		m_preloadedRoutes = preloadedRoutes;
		m_permanentMemberOfRegistrationGroup = permanentMember ;
	}
	
	/**
	 * Creates an instance of this class. When using this constructor, the
	 * application should specify the desired transport type and the destination
	 * port, or the application should allow the SDK to determine the transport 
	 * type based on DNS SRV record priority and weight values.
	 *
	 * @param hostname
	 *            The hostname of the signaling server. This may be an IPv4 or
	 *            IPv6 address as a string or a DNS name. If IPv6, the address
	 *            must be enclosed in brackets.
	 * @param transporTypeToPortMap
	 *            The mapping containing the transport tyoe as the key 
	 *            and the port as the value.
	 *            If one entry is in the map it will be the only scheme
	 *            and port that are used.
	 *            If multiple entries are provided the best one will be 
	 *            chosen based on platform
	 * @param failbackPolicy
	 *            The failback policy to use with this signaling server. This
	 *            failback policy is applied if the signaling server defined by
	 *            hostname is disconnected and then reconnected.
	 * @param preloadedRoutes
	 *            Preloaded routes that can be used if all signaling servers specified in a
	 *            registration group are not accessible at startup. Preloaded routes will
	 *            be used in round robin fashion with each route used for 5 minutes. If
	 *            preloaded routes are not used and there are no unique signaling servers
	 *            in the registration group, then only one signaling server will be added
	 *            to the registration group.
	 * @param permanentMember
	 *            Whether this server is a permanent member of the registration group.
	 */
	public SignalingServer(String hostname, Map<TransportType, Integer> transporTypeToPortMap, FailbackPolicy failbackPolicy, String[] preloadedRoutes, boolean permanentMember)
	{
		m_hostname = hostname;
		m_failbackPolicy = failbackPolicy;
		// The caller's map is kept by reference, not copied. Later edits to that map change this
		// server's equality and hash, which matters if it sits in a HashSet or is used as a map
		// key.
		m_transporTypeToPortMap = transporTypeToPortMap;
		m_preloadedRoutes = preloadedRoutes;
		m_permanentMemberOfRegistrationGroup = permanentMember ;
	}
}
