package lotus.domino;

public interface Log extends Base
{
} // interface Log
