/*
 * An immutable value of a server's country code, country, state and premium flag; equals and
 * hashCode both go through the one fields array, so they stay consistent and servers work as keys
 * in hash sets and maps.
 */
package app.robo.vpn.domain.model;

import java.util.Arrays;

/**
 * One VPN server as the server list shows it; equal servers have equal fields.
 */
public final class Server {
    private final String countryCode;
    private final String country;
    private final String state;
    /**
     * Boxed, so it may be null.
     */
    private final Boolean premium;

    public Server(String countryCode, String country, String state, Boolean premium) {
        this.countryCode = countryCode;
        this.country = country;
        this.state = state;
        this.premium = premium;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public Boolean getPremium() {
        return premium;
    }

    /**
     * Any field added to the class must be added here too, or equals and hashCode will ignore it.
     */
    private Object[] fields() {
        return new Object[]{countryCode, country, state, premium};
    }

    @Override
    public boolean equals(Object other) {
        // Fields may be null: Arrays.equals compares position by position with null checks, so two
        // servers with a null state still match.
        return other instanceof Server && Arrays.equals(fields(), ((Server) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
