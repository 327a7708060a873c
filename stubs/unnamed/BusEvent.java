// Stand-in for the ByteDance DP news SDK's event bus event (moved into this package).
package unnamed;

public class BusEvent {
}
