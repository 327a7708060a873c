// Stand-in for the ByteDance DP news SDK's channel cache (moved into this package): the channel
// lists by scene that the SDK's channel request saved; the stand-in requests none, so it holds
// only what is put in it.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelStore {
    static final Map<String, List<ChannelListResponse.Channel>> CHANNELS = new HashMap<>();

    public static Collection<? extends ChannelListResponse.Channel> getChannels(String scene) {
        List<ChannelListResponse.Channel> channels = CHANNELS.get(scene);
        return channels == null ? Collections.emptyList() : channels;
    }
}
