// Stand-in for the OneWay ad SDK's error type.
package mobi.oneway.sdk;

public enum OnewaySdkError {
}
