// Stand-ins' shared data: what only the outside services know, read from stubs/services.json
// or from the file that the system property "services" names.
package standin;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

public class ServicesData {
    public static JSONObject load() {
        String file = System.getProperty("services", "stubs/services.json");
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read services file " + file, e);
        }
    }

    /** The Facebook account signed in on the device, or null when it has none. */
    public static JSONObject facebook() {
        return load().optJSONObject("facebook");
    }
}
