package menuhost;

/** Adds entries to a host's menu. */
public interface MenuContributor {
}
