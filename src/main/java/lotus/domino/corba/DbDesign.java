/*
 * Struct holding a database's title, categories, template name and design template name; all four
 * strings stay null until a constructor or caller sets them.
 */
package lotus.domino.corba;

final public class DbDesign implements org.omg.CORBA.portable.IDLEntity
{
  public String title;
  public String categories;
  public String templateName;
  public String designTemplateName;

  public DbDesign ()
  {
  } // ctor

  public DbDesign (String _title, String _categories, String _templateName, String _designTemplateName)
  {
    title = _title;
    categories = _categories;
    templateName = _templateName;
    designTemplateName = _designTemplateName;
  } // ctor

} // class DbDesign
