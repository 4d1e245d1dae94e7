/*
 * Callback that receives either a host URL string on success or a bare error signal with no
 * details.
 */
package app.core;

public interface HostCallback {
    void onHostUrl(String hostUrl);

    void onHostError();
}
