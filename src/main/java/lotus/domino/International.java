package lotus.domino;

public interface International extends Base
{
} // interface International
