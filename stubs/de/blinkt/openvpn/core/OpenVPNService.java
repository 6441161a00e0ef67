// Stand-in for the OpenVPN service of ics-openvpn: only its static connection state, as a state name.
package de.blinkt.openvpn.core;

public class OpenVPNService {
    public static String I;
}
