/*
 * Where a call's other side connects from, as the stats panel shows it: city, two-letter country
 * code and network provider. Each part is null when unknown.
 */
package unnamed;

public final class PeerInfo {
    public final String city;
    public final String countryCode;
    public final String provider;

    public PeerInfo(String city, String countryCode, String provider) {
        this.city = city;
        this.countryCode = countryCode;
        this.provider = provider;
    }
}
