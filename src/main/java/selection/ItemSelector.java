package selection;

/** Receives the selections of a navigation bar. */
public interface ItemSelector {
}
