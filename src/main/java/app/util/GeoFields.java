/*
 * Holds a mutable set of geo field names; KEYS lists six known names. equals and hashCode use only
 * the set, and equals needs the exact same class, so a subclass instance never equals a GeoFields.
 */
package app.util;

import java.util.HashSet;
import java.util.Set;

public class GeoFields {
    static public String[] KEYS = {
            "city",
            "country",
            "dma",
            "ip_address",
            "lat_lng",
            "region",
    };

    public Set<String> fields = new HashSet<>();

    public GeoFields() {
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;

        if (GeoFields.class != obj.getClass())
            return false;

        GeoFields geoFields = (GeoFields) obj;

        return geoFields.fields.equals(this.fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

}
