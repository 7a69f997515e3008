package timeline;

import dialogs.DialogHost;

public interface TimelineConstants {
    
 /**
  * Interface fields are implicitly static and final, so every user shares this one DialogHost.
  */
 DialogHost factory =
            new DialogHost(18);}
