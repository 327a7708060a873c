// Stand-in for the xm.ark ad SDK's extra-reward details (an outside SDK that no registry serves); the stand-in gives no rewards.
package unnamed;

public class ExtraRewardInfo {
}
