/*
 * Creates one shared GameApiClient when this class is first initialized, building it while holding
 * the lock on GameApiClient.Companion.
 */
package app.api;

public final class GameClientHolder {
   public static final GameClientHolder INSTANCE = new GameClientHolder();
   public static final GameApiClient client;

   static {
      GameApiClient created;
      synchronized (GameApiClient.Companion) {
         created = new GameApiClient();
      }

      client = created;
   }
}
