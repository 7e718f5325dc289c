package lotus.domino;

public interface DocumentCollection extends Base
{
} // interface DocumentCollection
