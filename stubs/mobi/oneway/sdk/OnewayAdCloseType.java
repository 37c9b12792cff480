// Stand-in for the OneWay ad SDK's close type.
package mobi.oneway.sdk;

public enum OnewayAdCloseType {
    COMPLETED
}
