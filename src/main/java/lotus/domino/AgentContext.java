package lotus.domino;

/**
 * Declares nothing beyond recycle from Base.
 */
public interface AgentContext extends Base
{
} // interface AgentContext
