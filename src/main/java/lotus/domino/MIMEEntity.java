package lotus.domino;

public interface MIMEEntity extends Base
{
} // interface MIMEEntity
