/*
 * Mutable box for one IReplication reference, for out and in-out parameters; streaming and the
 * type code go through IReplicationHelper.
 */
package lotus.domino.corba;

import org.omg.CORBA.TypeCode;

public final class IReplicationHolder implements org.omg.CORBA.portable.Streamable
{
   public IReplication value;
   public IReplicationHolder()
   {
   }
   public IReplicationHolder(IReplication initial)
   {
      value = initial;
   }
   public void _read(org.omg.CORBA.portable.InputStream istream)
   {
      value = IReplicationHelper.read(istream);
   }
   public void _write(org.omg.CORBA.portable.OutputStream ostream)
   {
      IReplicationHelper.write(ostream,value);
   }
   public TypeCode _type()
   {
      return IReplicationHelper.type();
   }
}
