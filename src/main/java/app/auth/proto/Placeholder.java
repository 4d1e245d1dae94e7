package app.auth.proto;

public final class Placeholder {
}
