package windowinfo;

/** What window layout values are received for. */
public interface LayoutInfoTarget {
}
