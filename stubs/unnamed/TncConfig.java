// Stand-in for the ByteDance ad SDK's TNC config (moved into this package).
package unnamed;

public class TncConfig {
}
