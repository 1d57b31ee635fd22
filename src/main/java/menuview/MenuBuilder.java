package menuview;

/** A menu whose changes a MenuPresenter hears of. */
public interface MenuBuilder {
}
