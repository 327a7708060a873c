// Stand-in for the ByteDance DP news SDK's channel list reply (moved into this package): a channel.
package unnamed;

public class ChannelListResponse {

    public static class Channel {
        private final String name;
        private final String category;

        public Channel(String name, String category) {
            this.name = name;
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }
    }
}
