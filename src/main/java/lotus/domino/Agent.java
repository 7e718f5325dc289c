package lotus.domino;

public interface Agent extends Base
{
} // interface Agent
