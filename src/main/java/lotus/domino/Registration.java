package lotus.domino;

/**
 * Declares nothing beyond recycle from Base.
 */
public interface Registration extends Base
{
} // interface Registration
