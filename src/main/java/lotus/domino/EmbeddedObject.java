package lotus.domino;

public interface EmbeddedObject extends Base
{
} // interface EmbeddedObject
