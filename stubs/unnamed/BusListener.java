// Stand-in for the ByteDance DP news SDK's event bus listener (moved into this package).
package unnamed;

public interface BusListener {

    void onEvent(BusEvent event);
}
