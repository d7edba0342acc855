// Stand-in for the ad aggregator SDK's asset path resolver (gamekit.core.sdk.manager.resource): the
// plain asset name is used as is.
package gamekit.core.sdk.manager.resource;

public class ConfigPathResolver {
    private static final ConfigPathResolver INSTANCE = new ConfigPathResolver();

    public static ConfigPathResolver getInstance() {
        return INSTANCE;
    }

    public String resolvePath(String name) {
        return name;
    }
}
