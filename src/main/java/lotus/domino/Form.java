package lotus.domino;

public interface Form extends Base
{
} // interface Form
