package app.adapter;

/** What a mode card tells the home screen. */
public interface AdapterCallback {
}
