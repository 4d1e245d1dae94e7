package app.auth.proto;

public interface Marker {
}
