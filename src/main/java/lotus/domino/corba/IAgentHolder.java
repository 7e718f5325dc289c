/*
 * Carries an IAgent reference as a CORBA out or inout argument: _read fills value through
 * IAgentHelper's cached stub class and narrow, _write sends value, and _type reports
 * IAgentHelper's TypeCode.
 */
package lotus.domino.corba;

final public class IAgentHolder implements org.omg.CORBA.portable.Streamable
{

  public IAgentHolder()
  {
    value = null;
  }//end constructor IAgentHolder

  public IAgentHolder(IAgent initial)
  {
    value = initial;
  }//end constructor IAgentHolder

  /**
   * Public so the caller reads the result straight from it; null until set by a constructor or
   * _read.
   */
  public IAgent value;
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object(IAgentHelper.agentStubClass != null ? IAgentHelper.agentStubClass : (IAgentHelper.agentStubClass = IAgentHelper.loadClass("lotus.domino.corba._IAgentStub")));
    value = IAgentHelper.narrow(obj);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    out.write_Object(value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return IAgentHelper.type();
  }
}//end class IAgentHolder
