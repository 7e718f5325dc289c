package lotus.domino;

public interface Newsletter extends Base
{
} // interface Newsletter
